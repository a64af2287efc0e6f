/*
 * Pairs a dropdown row's label with the value saved to the style when that row is chosen.
 */
package com.raccoon.comm.widget.global.feature;

public class DropdownOption {

    public String name;
    public Object value;

    public DropdownOption(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
