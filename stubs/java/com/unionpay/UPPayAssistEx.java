// Stand-in for the UnionPay (云闪付) SDK (not served by any registry): only the members this app calls.
package com.unionpay;

import android.content.Context;

/** The UnionPay app is not present: nothing is started and no payment result ever comes back. */
public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return 0;
    }
}
