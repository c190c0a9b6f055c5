/*
 * Turns a list of cycles into Epoxy models: each cycle adds a header model, then one model per
 * exercise in the cycle, each keyed by its entity id. Background drawables are chosen from the
 * position of the cycle in the list and of the exercise in its cycle, so that the rows join into
 * one track from the top of the list to the bottom. An empty list adds no models.
 */
package com.zenlevan.ui.workout.detail;

import com.airbnb.epoxy.TypedEpoxyController;

import com.zenlevan.data.model.Cycle;
import com.zenlevan.data.model.Exercise;
import com.zenlevan.ui.workout.detail.model.CycleExerciseModel;
import com.zenlevan.ui.workout.detail.model.CycleHeaderModel;

import java.util.List;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class CycleExercisesController extends TypedEpoxyController<List<Cycle>> {

  @Override
  public void buildModels(List<Cycle> data) {
    int cycleIndex = 0;
    for (Cycle cycle : data) {
      CycleHeaderModel header = new CycleHeaderModel();
      header.id(new Number[]{Integer.valueOf(cycle.id)});
      header.cycleName(cycle.name);
      // The first cycle's header gets the top background. Every later header gets the section
      // background plus a pre-section drawable.
      if (cycleIndex == 0) {
        header.backgroundResId(R.drawable.ic_cycle_top);
      } else {
        header.backgroundResId(R.drawable.ic_cycle_section);
        header.preBackgroundResId(R.drawable.ic_cycle_pre_section);
      }
      addInternal(header);
      header.b(this);

      int exerciseIndex = 0;
      for (Exercise exercise : cycle.exercises) {
        CycleExerciseModel model = new CycleExerciseModel();
        model.id(new Number[]{Integer.valueOf(exercise.id)});
        model.exerciseName(exercise.name);
        model.description(exercise.description);
        a0.b.a.c duration = a0.b.a.c.a(exercise.timeInMillis);
        // The value comes from the c object built from the exercise's timeInMillis, and its f
        // field is cut to an int before boxing.
        model.exerciseSeconds(Integer.valueOf((int) duration.f));
        // The connector drawable depends on the exercise's position inside its cycle
        model.backgroundResId(
          exerciseIndex == 0
            ? R.drawable.ic_cycle_start
            : exerciseIndex == cycle.exercises.size() - 1 && cycleIndex != data.size() - 1
              ? R.drawable.ic_cycle_last
              : R.drawable.ic_cycle_normal
        );
        // Only the final exercise of the final cycle gets a bottom drawable. With 2 cycles of 3
        // exercises each, that is cycle 1, exercise 2, which got ic_cycle_normal above because
        // ic_cycle_last is never used in the last cycle.
        if (cycleIndex == data.size() - 1 && exerciseIndex == cycle.exercises.size() - 1) {
          model.bottomBackgroundResId(R.drawable.ic_cycle_bottom);
        }
        addInternal(model);
        model.b(this);
        exerciseIndex++;
      }
      cycleIndex++;
    }
  }
}
