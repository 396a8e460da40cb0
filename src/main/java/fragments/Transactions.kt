package fragments

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Runs [body] on a new transaction of [manager], then commits it.
 */
fun commitTransaction(manager: FragmentManager, body: FragmentTransaction.() -> Unit) {
    val transaction = manager.beginTransaction()
    transaction.body()
    transaction.commit()
}
