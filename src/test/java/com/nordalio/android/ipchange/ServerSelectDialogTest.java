/*
 * Checks the server-address dialog opened from the home tab's develop text. It shows the current
 * server address, deletes one of two listed addresses, and saves a typed address as the stored
 * server. The test then stops the first server and points the shared server field at the second
 * before signing in. That way the closing signIn has only the newly saved address to reach.
 */
package com.nordalio.android.ipchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.AppTestCase;
import com.nordalio.android.MainActivity;
import com.nordalio.android.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import shopserver.ShopServer;


public class ServerSelectDialogTest extends AppTestCase {

    @Test
    public void deletesAndChoosesAddressUsedForNextRequest() throws Exception {
        String first = "http://127.0.0.1:" + server.port();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("home tab", () -> main.findViewById(R.id.index_develop_tv) != null);
        tap(main.findViewById(R.id.index_develop_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(first, ((TextView) dialog.findViewById(R.id.tv_server_current)).getText().toString());

        RecyclerView list = dialog.findViewById(R.id.rv_server_list);
        // The list is laid out before its children are read, because getChildAt only returns rows
        // that have been laid out. It is laid out again after the delete for the same reason.
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row's address is read before the delete, so the check afterwards proves that
        // the first row was removed and not the second.
        String kept = ((TextView) list.getChildAt(1).findViewById(R.id.tv)).getText().toString();
        tap(list.getChildAt(0).findViewById(R.id.tv_delete));
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(kept, ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());

        // A typed address is stored and the next request goes there, not to the old server.
        ShopServer second = ShopServer.start(0);
        // The address is built from the port the second server reports, the same way the first
        // address was built.
        String added = "http://127.0.0.1:" + second.port();
        ((EditText) dialog.findViewById(R.id.et_server_url)).setText(added);
        tap(dialog.findViewById(R.id.btn_server_save));
        assertFalse(dialog.isShowing());
        assertEquals(added, SP.getPublic().getString(SP.server));
        // The order matters here. The old server is stopped and the shared field repointed before
        // signIn, so any request still sent to the first address fails instead of passing.
        server.stop();
        server = second;
        signIn();
    }
}
