// Stand-in for an obfuscated AMap engine class (com.amap.api:3dmap internals): its GL context factory type.
package com.amap.api.col._3nsl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class z {
    public interface u12b4 {
        EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config);

        void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
    }
}
