package com.meldenor.school.assignment.toc.features.profile.edit

private fun MyPageEditProfileToCContentPreview() {

}
