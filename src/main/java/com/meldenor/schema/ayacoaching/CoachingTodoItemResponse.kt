/*
 * Nests five empty subclasses of BaseCoachingTodoItemResponse, one named for each
 * CoachingTodoItem.Type value except DISTRIBUTED.
 */
package com.meldenor.schema.ayacoaching

class CoachingTodoItemResponse {
    
    class ThisWeek : BaseCoachingTodoItemResponse()
    
    class Guidance : BaseCoachingTodoItemResponse()
    
    class NotYetStarted : BaseCoachingTodoItemResponse()
    
    class Completed : BaseCoachingTodoItemResponse()
    
    class Expired : BaseCoachingTodoItemResponse()
    
}
