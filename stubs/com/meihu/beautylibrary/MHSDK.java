// Stand-in for the Meihu beauty SDK (com.meihu.beautylibrary): no face effects; basic edition with four sticker tabs.
package com.meihu.beautylibrary;

public class MHSDK {
    private static final boolean PRO = false;
    private static final int[] TIE_ZHI_IDS = {0, 1, 2, 3};

    public static boolean isPro() {
        return PRO;
    }

    /** Sticker tab ids. */
    public static int[] getTieZhiIds() {
        return TIE_ZHI_IDS.clone();
    }
}
