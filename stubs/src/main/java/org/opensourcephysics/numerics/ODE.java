package org.opensourcephysics.numerics;

/**
 * Stand-in for the simulation library's interface of this name: a system of ordinary differential
 * equations, its state and the rates of that state.
 */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
