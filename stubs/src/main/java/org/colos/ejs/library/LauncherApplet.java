package org.colos.ejs.library;

/**
 * Stand-in for the simulation library's class of this name. The model keeps a reference of this
 * type, which is always null here: nothing runs as an applet.
 */
public class LauncherApplet {
}
