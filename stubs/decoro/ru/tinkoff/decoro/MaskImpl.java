// Stand-in for ru.tinkoff.decoro.MaskImpl of the decoro library, which no registry serves: only
// what the project's phone mask uses.
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

/**
 * Lays typed text into the mask's slots. A terminated mask drops what does not fit; a
 * non-terminated one keeps the digits typed past its last slot.
 */
public class MaskImpl {

    private final Slot[] slots;
    private final boolean terminated;

    public MaskImpl(Slot[] slots, boolean terminated) {
        this.slots = slots;
        this.terminated = terminated;
    }

    public static MaskImpl createNonTerminated(Slot[] slots) {
        return new MaskImpl(slots, false);
    }

    /**
     * Hardcoded characters are written where the mask has them, but only ahead of a typed digit,
     * so the text ends with the last digit. Characters that fit no slot are dropped.
     */
    public String format(CharSequence input) {
        StringBuilder out = new StringBuilder();
        int at = 0;
        int slot = 0;
        while (at < input.length()) {
            char c = input.charAt(at);
            if (slot < slots.length && slots[slot].isHardcoded()) {
                if (c == slots[slot].getValue()) at++;
                else if (!hasDigit(input, at)) break;
                out.append(slots[slot++].getValue());
            } else if (slot < slots.length ? slots[slot].canInsertHere(c) : !terminated && Character.isDigit(c)) {
                out.append(c);
                slot++;
                at++;
            } else {
                at++;
            }
        }
        return out.toString();
    }

    private static boolean hasDigit(CharSequence input, int from) {
        for (int i = from; i < input.length(); i++) {
            if (Character.isDigit(input.charAt(i))) return true;
        }
        return false;
    }
}
