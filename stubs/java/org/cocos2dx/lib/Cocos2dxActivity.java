// Stand-in for the Cocos2d-x engine's activity, which can't be had here. It has no GL thread and no
// renderer, so a task for the GL thread runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	/**
	 * Runs on the calling thread; Cocos2d-x instead queues the task for its GL renderer thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
