// Stand-in for Material's BottomSheetBehavior: holds the sheet's peek height.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {

    public int peekHeight;

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }
}
