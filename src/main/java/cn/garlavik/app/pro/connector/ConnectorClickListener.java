/*
 * Routes a dialog button click to one of three handlers, chosen by the classId given at
 * construction, and passes the clicked button index along. The expected type of the receiver
 * depends on classId: a MainActivity for 0 and 1, otherwise a DialogInterface.OnClickListener or
 * null.
 */
package cn.garlavik.app.pro.connector;

import cn.garlavik.lib.go.board.StringDecoder;
import android.content.DialogInterface;

import guard.GuardCounter;

import org.repackage.com.meizu.flyme.openidsdk._u6e4u6e3u6e4u6e3;
public final class ConnectorClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object receiver;

    /**
     * Nothing is checked here, so a receiver that does not match its classId fails with a
     * ClassCastException only when the click arrives.
     */
    public ConnectorClickListener(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
        int counter = GuardCounter.read();
        if (counter >= 0) {
            Long decode = Long.decode(StringDecoder.decode("ASozRzaE9y4DWDliFVAW9GM1bXduW"));
            System.out.println(decode);
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                MainActivity$startConnector$3.onClick((MainActivity) this.receiver, dialogInterface, i);
                break;
            case 1:
                MainActivity.startConnector$lambda9$lambda8$lambda6((MainActivity) this.receiver, i);
                // After the case 1 handler, a counter read decides whether a fixed decoded string
                // is printed, which happens when the counter is zero or below.
                int counter = _u6e4u6e3u6e4u6e3._ۨۨ۟ۤ();
                if (counter <= 0) {
                    String decodeItem = StringDecoder.decode("8GnK1NOkBHTpVy");
                    System.out.println(decodeItem);
                }
                break;
            default:
                // Any classId other than 0 or 1 lands here, and a null receiver makes the click do
                // nothing.
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) this.receiver;
                int lastMessageTime = MessageClock.lastMessageTime;
                if (listener != null) {
                    listener.onClick(dialogInterface, i);
                }
        }
    }
}
