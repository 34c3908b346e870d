package dorderix.fundamento_paracaidas.fundamento_paracaidas_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

/**
 * Simulation half of the program: joins the model to its view and resets once, so the window
 * opens on the model's start values.
 */
public class fundamento_paracaidasSimulation extends Simulation {

  /**
   * _replaceName names the view's window whose content a host places itself (null when the
   * program has its own window).
   */
  public fundamento_paracaidasSimulation(fundamento_paracaidas _model, String _replaceName, Frame _replaceOwnerFrame, URL _codebase, boolean _isStandAlone) {
    setModel(_model);
    // The view's constructor reads the model from this simulation and sets _model._view.
    fundamento_paracaidasView _view = new fundamento_paracaidasView(this, _replaceName, _replaceOwnerFrame);
    setView(_view);
    // Steps per display must be set before reset, since reset ends with an update of the view set
    // just above.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    reset();
  }

  /**
   * The view must have an element named "frame"; the tests reach the main window through
   * getElement("frame").
   */
  public String getMainWindow() { return "frame"; }

} // end class
