// Stand-in for ru.tinkoff.decoro.slots.Slot of the decoro library, which no registry serves: only
// what the project's phone mask uses.
package ru.tinkoff.decoro.slots;

/**
 * One position of a mask: either a hardcoded character that the mask writes itself, or a place
 * for one typed digit.
 */
public class Slot {

    private final Character hardcoded;

    private Slot(Character hardcoded) {
        this.hardcoded = hardcoded;
    }

    public static Slot digit() {
        return new Slot(null);
    }

    public static Slot hardcoded(char value) {
        return new Slot(value);
    }

    public boolean isHardcoded() {
        return hardcoded != null;
    }

    public char getValue() {
        return hardcoded;
    }

    public boolean canInsertHere(char c) {
        return hardcoded == null && Character.isDigit(c);
    }
}
