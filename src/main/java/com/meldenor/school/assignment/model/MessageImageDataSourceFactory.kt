/*
 * Gives the Paging library a MessageImageDataSource for one repository and image type.
 */
package com.meldenor.school.assignment.model

import androidx.paging.DataSource
import com.meldenor.schema.MessageImage
import com.meldenor.school.assignment.model.repository.MessageImagesRepository

class MessageImageDataSourceFactory(
        repository: MessageImagesRepository, type: ImageListType
) : DataSource.Factory<Int, MessageImage>() {

    /**
     * Created once and returned by every create call; it is public so callers can observe its
     * errorLiveData.
     */
    val dataSource = MessageImageDataSource(repository, type)

    override fun create(): DataSource<Int, MessageImage> {
        return dataSource
    }
}
