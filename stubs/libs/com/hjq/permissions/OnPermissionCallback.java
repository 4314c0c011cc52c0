// Stand-in for XXPermissions (not served): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions that are granted
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions that were refused
     * @param never       true when the user refused for good ("don't ask again")
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
