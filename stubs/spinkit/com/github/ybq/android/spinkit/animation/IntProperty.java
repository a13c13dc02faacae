// Stand-in for com.github.ybq.android.spinkit.animation.IntProperty of the SpinKit library, which no
// registry serves: only what the project's animations use.
package com.github.ybq.android.spinkit.animation;

import android.util.Property;

/**
 * A Property of an int value: set hands the unboxed value to setValue.
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setValue(T object, int value);

    @Override
    public final void set(T object, Integer value) {
        setValue(object, value);
    }
}
