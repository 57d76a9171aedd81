/*
 * Runs the libGDX renderer on its own daemon thread. Once the view is laid out, it draws about
 * every 16 ms unless paused, with a GL proxy that draws nothing.
 */
package com.belreno.device;

import android.opengl.GLSurfaceView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * Device stand-in (test class path only): Robolectric has no GL thread and no GL. This shadow
 * runs the renderer on a thread of its own, in real time, once the view is attached and laid out,
 * with a GL that does nothing but answer as a device would. Textures still decode for real.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView {
	private static final AtomicInteger ids = new AtomicInteger();

	@RealObject
	private GLSurfaceView view;
	private GLSurfaceView.Renderer renderer;
	private final ConcurrentLinkedQueue<Runnable> events = new ConcurrentLinkedQueue<Runnable>();
	private volatile boolean paused;
	private Thread thread;

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
	}

	@Implementation
	protected void onResume() {
		paused = false;
		if (thread == null) {
			thread = new Thread(this::render, "GLThread stand-in");
			thread.setDaemon(true);
			thread.start();
		}
	}

	@Implementation
	protected void onPause() {
		paused = true;
	}

	@Implementation
	protected void queueEvent(Runnable event) {
		events.add(event);
	}

	/**
	 * Ignored here, unlike GLSurfaceView, which schedules a frame; in this shadow frames come from
	 * the timed loop, whatever the render mode.
	 */
	@Implementation
	protected void requestRender() {
	}

	@Implementation
	protected void setRenderMode(int mode) {
	}

	private void render() {
		try {
			while (view.getRootWindowInsets() == null || view.getWidth() == 0) {
				Thread.sleep(5);
			}
			GL10 gl = gl(GL10.class);
			Gdx.graphics.setGL20(gl(GL20.class));
			renderer.onSurfaceCreated(gl, null);
			renderer.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
			while (Gdx.graphics == renderer) {
				for (Runnable event = events.poll(); event != null; event = events.poll()) {
					event.run();
				}
				if (!paused) {
					renderer.onDrawFrame(gl);
				}
				Thread.sleep(16);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T gl(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			String name = method.getName();
			if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
					&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
				((IntBuffer) args[2]).put(((IntBuffer) args[2]).position(), 1);
			}
			Class<?> result = method.getReturnType();
			if (result == String.class) {
				return "OpenGL ES 2.0";
			}
			if (result == int.class) {
				return name.equals("glGetError") ? 0 : ids.incrementAndGet();
			}
			return result == boolean.class ? false : null;
		});
	}
}
