// Stands in for Koin's older name of ParametersHolder: the code names both, koin-core 3.1.2 holds the newer one.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
