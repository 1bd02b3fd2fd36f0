/*
 * Response that adds one data wrapper, holding a single goods record, to the base code and
 * message.
 */
package com.lc.heartlian.httpresult;

import com.lc.heartlian.entity.LimitSingleData;

public class SingleHttpResult extends HttpResult {

    public SingleData data;

    public class SingleData {

        public LimitSingleData goods;
    }
}
