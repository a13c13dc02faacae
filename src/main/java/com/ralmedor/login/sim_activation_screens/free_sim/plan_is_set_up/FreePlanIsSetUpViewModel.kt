/*
 * Adds no members to BaseViewModel; the fragment gets it through Koin.
 */
package com.ralmedor.login.sim_activation_screens.free_sim.plan_is_set_up

import com.ralmedor.base.base.BaseViewModel

class FreePlanIsSetUpViewModel : BaseViewModel()
