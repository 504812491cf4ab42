/*
 * Suspend lambda object bound to a TextView, a BitmapDrawable and an int kind. create, invoke and
 * invokeSuspend are native and read these final fields.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

import kotlin.coroutines.Continuation;

public final class BitmapTextUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    static {
        EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(1271);
    }

    // Read by the native methods.
    public final int a;
    public final TextView b;
    public final BitmapDrawable c;

    public BitmapTextUpdate(TextView textView, BitmapDrawable bitmapDrawable, Continuation continuation, int kind) {
        super(2, continuation);
        // All three fields are assigned in Java after the superclass call, so they are already set
        // when any native method first reads them.
        this.a = kind;
        this.b = textView;
        this.c = bitmapDrawable;
    }

    @Override
    public final native Continuation create(Object obj, Continuation continuation);

    @Override
    public final native Object invoke(Object obj, Object obj2);

    @Override
    public final native Object invokeSuspend(Object obj);
}
