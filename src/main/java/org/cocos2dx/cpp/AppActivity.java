// Stand-in for the game's screen: in the full game the cocos2d-x engine (not part of this project) draws here.
package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Empty Activity subclass; the test expects notification taps to open it by class name.
 */
public class AppActivity extends Activity {
}
