/** The tests and the start command see the screen drawn as on a device (real text sizes). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.weldetix.yushangpu;

import org.robolectric.annotation.GraphicsMode;
