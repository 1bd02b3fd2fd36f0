package com.fenrilio.helper.adapter.recycler.supervisor.flotage;

import com.fenrilio.helper.adapter.BaseItem;

/**
 * The floating header over a list; shows the tracked item whose section is at the top.
 */
public interface FlotageView {
    void show(BaseItem item);
}
