/*
 * Holds the local chat radius, in blocks, as one process-wide static value that ChatHandler reads
 * on every local message.
 */
package ru.prinotix.chat;

public class ChatSettings {

    private static double localChatRadius = 80.0;

    public static double getLocalChatRadius() {
        return localChatRadius;
    }

    /**
     * Accepts any value with no check, and takes effect from the next local message.
     */
    public static void setLocalChatRadius(double radius) {
        localChatRadius = radius;
    }
}
