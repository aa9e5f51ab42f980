/*
 * Decides whether the textbook sale applies by combining the server's sale state with the active
 * user's type.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRemoteDataSource
import kotlinx.coroutines.flow.first

class TextbookSaleRemoteDataSourceImpl(
    private val retrofitApi: AuthedRetrofitApi,
    private val activeUserHolder: ActiveUserHolder,
) : TextbookSaleRemoteDataSource {

    override suspend fun fetchIsOnTextbookSale() = retrofitApi.getCurrentTextbookSale().mapSuccessSuspend { response ->
        if (response.onDiscountSale) {
            // The active-user flow is read only during a discount sale, and this suspends until it
            // emits its first value. The result is true only when the sale is on and isToCUser is
            // true.
            activeUserHolder.observeActiveUser().first().isToCUser
        } else {
            false
        }
    }
}
