/*
 * Builds domain school book lists from the remote service on the IO dispatcher, turning its Rx
 * results into suspend calls with await. One method joins the full book list with the grade's info
 * list by code; the other converts the grade's info list directly.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.SchoolBookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class SchoolBookRepositoryImpl constructor(private val service: QService) : SchoolBookRepository {
    override suspend fun fetchSchoolBooksByGrade(gradeId: String): List<DomainSchoolBook> {
       return withContext(Dispatchers.IO) {
            // Both lists are requested in parallel; the info list is only awaited for books with a code
            val schoolBookList = async { service.getSchoolBooks().await() }
            // Both requests start at once, even when no book has a code; if either fails,
            // withContext cancels the other and rethrows.
            val schoolBookInfoList = async { service.getSchoolBooksByGrade(gradeId).await()  }
            schoolBookList.await().map { schoolbook ->
                val schoolbookFromSchoolbookInfo = schoolbook.schoolbookCode?.let { code ->
                    schoolBookInfoList.await().firstOrNull{ schoolbookInfo -> schoolbookInfo.code == code }
                }
                DomainSchoolBook(
                        schoolbook.schoolbookCode,
                        schoolbook.subjectCode,
                        schoolbookFromSchoolbookInfo?.name,
                        schoolbookFromSchoolbookInfo?.publisherName,
                        schoolbook.isSet
                )
            }
        }
    }

    override suspend fun fetchSchoolBookSummaries(gradeId: String): List<DomainSchoolBook> {
        return withContext(Dispatchers.IO) {
            service.getSchoolBooksByGrade(gradeId).await().map { schoolBook ->
                DomainSchoolBook(
                    schoolBook.code,
                    schoolBook.subjectCode,
                    schoolBook.name,
                    schoolBook.publisherName
                )
            }.toList()
        }
    }
}
