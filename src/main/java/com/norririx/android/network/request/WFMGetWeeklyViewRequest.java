/*
 * Week answer, kept as a separate type but with exactly WFMJsonWeekData's fields.
 */
package com.norririx.android.network.request;

import com.norririx.android.network.model.WFMJsonWeekData;

public class WFMGetWeeklyViewRequest {
    public static class Response extends WFMJsonWeekData {
    }
}
