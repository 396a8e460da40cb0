package cn.garlavik.animation.pro.connector.util;

import cn.garlavik.lib.go.board.StringDecoder;
import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.umeng.commonsdk._u6e2u6e5u6e4u6e5;

import imageutil.XorHexDecoder;

import helpers.AppHelper;

public final class WrappedLiveData<T> extends n_2<T> {
    public WrappedLiveData() {
        super();
        if(_u6e2u6e5u6e4u6e5._۟ۧۨۤ()>=0){
            long aLong = Long.parseLong(StringDecoder.decode("Ji1Tt5c5osFnqUtjEyJvMcGoUlA"));
            System.out.println(aLong);
        }

    }
    @Override
    public final void d(o_2<? super T> observer) {
        // Wrap the observer together with the current version
        int initVersion = g;
        VersionedObserver<T> versionedObserver = new VersionedObserver<>(observer, this, initVersion);
        super.d(versionedObserver);
    }

    @Override
    public final void g(o_2<? super T> observer) {
        String key = XorHexDecoder.decode(lookupKeys,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e4") ^ 0x1abea1,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2") ^ 0xdcd3,
                _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e4") ^ 0x1ababb);
        AppHelper.applyKey(observer,key);
        // Unlike d, this path always passes 0 as the starting version instead of the current g.
        VersionedObserver<T> versionedObserver = new VersionedObserver<>(observer, this, 0);
        super.g(versionedObserver);
    }
    private  final  static short[] lookupKeys ;
    static {
        lookupKeys =  new short[]{0x0c77, 0x0c7a, 0x0c6b, 0x0c7d, 0x0c6a, 0x0c6e, 0x0c7d, 0x0c6a};
    }
}
