package org.colos.ejs.library;

import javax.swing.JOptionPane;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * Stand-in for the simulation library's class of this name: the base of a model, run by its
 * simulation.
 */
public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _readFromViewAfterUpdate();
  public abstract void _freeMemory();

  public Simulation getSimulation() { return _getSimulation(); }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  /**
   * Shows a modal information message, centred on the view's component of that name, or on the
   * screen when no element has that name.
   */
  public void _alert(String panelName, String title, String message) {
    JOptionPane.showMessageDialog(_getView().getComponent(panelName), message, title, JOptionPane.INFORMATION_MESSAGE);
  }
}
