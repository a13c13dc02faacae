// Stand-in for ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser of the decoro library, which no
// registry serves: only what the project's phone mask uses.
package ru.tinkoff.decoro.parser;

import ru.tinkoff.decoro.slots.Slot;

/**
 * Reads a mask such as "____ ______": each '_' is a place for a digit, every other character is
 * written by the mask as it stands.
 */
public class UnderscoreDigitSlotsParser {

    public Slot[] parseSlots(CharSequence rawMask) {
        Slot[] slots = new Slot[rawMask.length()];
        for (int i = 0; i < rawMask.length(); i++) {
            char c = rawMask.charAt(i);
            slots[i] = c == '_' ? Slot.digit() : Slot.hardcoded(c);
        }
        return slots;
    }
}
