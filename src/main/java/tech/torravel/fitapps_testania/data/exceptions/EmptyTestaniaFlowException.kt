/*
 * Validation error whose message names the flow reported as empty.
 */
package tech.torravel.fitapps_testania.data.exceptions

class EmptyTestaniaFlowException(
    flowName: String
) : TestaniaValidationException(
    "Empty flow error. Testania flow name: $flowName"
)
