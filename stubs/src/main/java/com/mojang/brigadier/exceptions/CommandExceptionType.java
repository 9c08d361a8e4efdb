// Stand-in for Mojang's Brigadier: marker for kinds of command errors. Written from the mod's calls, not from the real library.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
