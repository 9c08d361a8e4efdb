/*
 * Declares a class in the coordinate event package that has no members.
 */
package ru.prinotix.coordevent;

public class CoordEventStorage {
}
