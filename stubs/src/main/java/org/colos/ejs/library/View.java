package org.colos.ejs.library;

import java.awt.Component;

/**
 * Stand-in for the simulation library's interface of this name: what the simulation calls on the
 * view of a model.
 */
public interface View {
  /** Copies the model's values into the view and refreshes it. */
  void update();
  /** Brings the view back to its start state. */
  void reset();
  /** Copies one variable, changed in the view, into the model. */
  void read(String variable);
  /** Copies the model's values into the view's table of variables. */
  void propagateValues();
  /** Keeps the model from overwriting a variable the user is changing. */
  void blockVariable(String variable);
  /** The visual component of the element of that name, or null. */
  Component getComponent(String name);
}
