/*
 * Creates and destroys EGL contexts for a GLSurfaceView. createContext asks for an OpenGL ES 2
 * context that shares nothing, and destroyContext releases the given context on its display.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import com.amap.api.col._3nsl.z;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * 创建与销毁 EGL 上下文
 */
public class GlContextFactory implements GLSurfaceView.EGLContextFactory, z.u12b4 {

    public EGLContext createContext(EGL10 egl10, EGLDisplay eglDisplay, EGLConfig eglconfig) {
        // The attribute list requests client version 2 and must end with EGL_NONE. EGL_NO_CONTEXT
        // as the share argument means no resources are shared, and a failed creation returns
        // EGL_NO_CONTEXT.
        int contextAttrib[] = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        };
        return egl10.eglCreateContext(eglDisplay, eglconfig, EGL10.EGL_NO_CONTEXT, contextAttrib);
    }

    public void destroyContext(EGL10 egl10, EGLDisplay egldisplay, EGLContext eglcontext) {
        egl10.eglDestroyContext(egldisplay, eglcontext);
    }
}
