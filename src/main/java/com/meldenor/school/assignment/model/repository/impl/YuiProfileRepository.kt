/*
 * Returns the service's list of school segments unchanged; the class shares its simple name with
 * the interface it implements, so the supertype is written fully qualified.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.yuicoaching.SchoolSegment
import com.meldenor.school.assignment.api.QService
import io.reactivex.Single

class YuiProfileRepository(private val qService: QService): com.meldenor.school.assignment.model.repository.YuiProfileRepository {
    override fun fetchYuiProfile(): Single<List<SchoolSegment>> {
        return qService.getYuiProfile()
    }
}
