/*
 * A State whose value must be an enum; it adds nothing else.
 */
package com.dordavel.channel.plugin.android.store.state;

public class EnumState<E extends Enum<E>> extends State<E> {
    public EnumState(E value) {
        super(value);
    }
}
