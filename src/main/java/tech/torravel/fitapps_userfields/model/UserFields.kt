package tech.torravel.fitapps_userfields.model

import java.time.LocalDate
import java.time.Period

/**
 * Interface representing essential user fields required for tracking user information.
 *
 * This interface defines key attributes for a user, such as weight, height, age, and target weight.
 * It also specifies the user's preferred measurement system (imperial or metric).
 */
public interface UserFields {

  /**
   * The current weight of the user, or null if not set.
   */
  public val weight: Double?

  /**
   * The user's weight or a default value if [weight] is null.
   */
  public val weightOrDefault: Double

  /**
   * The height of the user, or null if not set.
   */
  public val height: Double?

  /**
   * The user's height or a default value if [height] is null.
   */
  public val heightOrDefault: Double

  /**
   * The age of the user.
   */
  public val age: Int?
    get() {
      // Recomputed on every read from the system clock and default zone, so the value can change
      // between reads. A null birthday gives a null age.
      return birthday?.let {
        val today = LocalDate.now()
        // Counts only completed years, so the age increments on the birthday itself. A birthday
        // after today gives zero or a negative number.
        Period.between(it, today).years
      }
    }

  /**
   * The age of the user or a default value if [age] is null.
   */
  public val ageOrDefault: Int

  /**
   * The birthday of the user, or null if not set.
   */
  public val birthday: LocalDate?

  /**
   * The target weight the user wants to reach, or null if not set.
   */
  public val targetWeight: Double?

  /**
   * The target weight of the user or a default value if [targetWeight] is null.
   */
  public val targetWeightOrDefault: Double

  /**
   * The user's preferred units of measurement for height and weight (either imperial or metric).
   */
  public val units: Units
}
