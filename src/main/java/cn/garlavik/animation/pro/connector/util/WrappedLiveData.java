/*
 * A MutableLiveData that wraps every forever-observer in a VersionedObserver, paired with the
 * LiveData version read through LiveDataVersion.of at subscription time. The superclass stores the
 * wrapper, not the caller's observer. removeObserver builds a new wrapper around the same observer
 * with version 0 and passes it to the superclass. Removal therefore finds the registered entry
 * only if VersionedObserver equality depends on the wrapped observer.
 */
package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import androidx.lifecycle.LiveDataVersion;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.umeng.commonsdk._u6e2u6e5u6e4u6e5;

import imageutil.XorHexDecoder;

import helpers.AppHelper;

public final class WrappedLiveData<T> extends MutableLiveData<T> {
    public WrappedLiveData() {
        super();
        // When the check is non-negative, a decoded string is parsed as a long and printed during
        // construction.
        if(_u6e2u6e5u6e4u6e5._۟ۧۨۤ()>=0){
            long aLong = Long.parseLong(StringDecoder.decode("Ji1Tt5c5osFnqUtjEyJvMcGoUlA"));
            System.out.println(aLong);
        }

    }
    @Override
    public final void observeForever(Observer<? super T> observer) {
        // Wrap the observer together with the current version
        int initVersion = LiveDataVersion.of(this);
        VersionedObserver<T> versionedObserver = new VersionedObserver<>(observer, this, initVersion);
        super.observeForever(versionedObserver);
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        String key = XorHexDecoder.decodeShorts(lookupKeys,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e4") ^ 0x1abea1,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2") ^ 0xdcd3,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e4") ^ 0x1ababb);
        // The caller's observer and a key decoded from lookupKeys go through AppHelper.applyKey
        // before the removal wrapper is built.
        AppHelper.applyKey(observer,key);
        // Unlike observeForever, this path always passes 0 as the starting version instead of the current one.
        VersionedObserver<T> versionedObserver = new VersionedObserver<>(observer, this, 0);
        super.removeObserver(versionedObserver);
    }
    private  final  static short[] lookupKeys ;
    static {
        lookupKeys =  new short[]{0x0c77, 0x0c7a, 0x0c6b, 0x0c7d, 0x0c6a, 0x0c6e, 0x0c7d, 0x0c6a};
    }
}
