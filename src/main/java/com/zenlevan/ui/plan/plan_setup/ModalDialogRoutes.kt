/*
 * Names the two modal dialogs, info and equipment, that can be routed to.
 */
package com.zenlevan.ui.plan.plan_setup

enum class ModalDialogRoutes {
    InfoModal,
    EquipmentModal
}
