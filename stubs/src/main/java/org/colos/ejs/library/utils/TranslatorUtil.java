package org.colos.ejs.library.utils;

/**
 * Stand-in for the simulation library's class of this name. The model creates one and calls
 * nothing on it.
 */
public class TranslatorUtil {
}
