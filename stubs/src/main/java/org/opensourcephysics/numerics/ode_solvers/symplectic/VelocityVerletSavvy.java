package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ODE;

/**
 * Stand-in for the simulation library's interface of this name: an ODE that tells the velocity
 * Verlet solver whether its accelerations depend on the velocities.
 */
public interface VelocityVerletSavvy extends ODE {
  boolean isAccelerationIndependentOfVelocity();
}
