/*
 * Shows a short toast that tells the user a permission was denied.
 */
package com.prirelor.researchkit.utils;

import android.app.Activity;
import android.widget.Toast;

import com.prirelor.researchkit.R;

public class ToastUtils {
    
    public static void defaultPermissionDenied(Activity context) {
        Toast.makeText(context, R.string.toast_permissions_denied, Toast.LENGTH_SHORT).show();
    }
}
