package tech.torravel.fitapps_billing.subs_manager.pref

/** Signals that the billing library's data store is corrupted. */
class BillingDataStoreCorruptionException(cause: Exception) :
    RuntimeException("Billing library's data store corrupted", cause)
