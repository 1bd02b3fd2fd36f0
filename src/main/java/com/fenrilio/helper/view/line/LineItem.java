package com.fenrilio.helper.view.line;

/**
 * Item of a RadioLineView; isSelect marks the chosen one.
 */
public class LineItem {
    public boolean isSelect;
}
