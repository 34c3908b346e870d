package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * Stand-in for the simulation library's solver of this name: the velocity Verlet method for a
 * state laid out as (position, velocity) pairs then time, run at a fixed step without error
 * control. The new accelerations are taken at the new positions, and, unless the ODE says they do
 * not depend on the velocities, at velocities first advanced with the old accelerations.
 */
public class VelocityVerlet implements SolverEngine {

  @Override
  public double step(ODE ode, double[] state, double h) {
    int time = state.length - 1;
    double[] rate = new double[state.length], next = state.clone(), nextRate = new double[state.length];
    ode.getRate(state, rate);
    boolean independent = ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
    for (int i = 0; i < time; i += 2) {
      next[i] += h * state[i + 1] + h * h / 2 * rate[i + 1];
      if (!independent) next[i + 1] += h * rate[i + 1];
    }
    next[time] += h * rate[time];
    ode.getRate(next, nextRate);
    for (int i = 0; i < time; i += 2) next[i + 1] = state[i + 1] + h / 2 * (rate[i + 1] + nextRate[i + 1]);
    System.arraycopy(next, 0, state, 0, state.length);
    return h;
  }
}
