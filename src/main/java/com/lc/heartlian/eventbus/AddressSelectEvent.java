/*
 * Pairs an int index with an Address in public fields set by the constructor, which checks neither
 * the index range nor a null address.
 */
package com.lc.heartlian.eventbus;

import com.lc.heartlian.entity.Address;

public class AddressSelectEvent {
    public int index;
    public Address address;

    public AddressSelectEvent(int index,Address address) {
        this.index = index;
        this.address = address;
    }
}
