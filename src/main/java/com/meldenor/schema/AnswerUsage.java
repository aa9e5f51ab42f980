/*
 * Records one answer to a question: the choices, correctness, last use and session key.
 */
package com.meldenor.schema;

import java.util.Date;
import java.util.List;

public class AnswerUsage {
    public String id;
    public String questionId;
    public List<UserChoice> choices;
    public Boolean correct;
    public Date lastUse;
    public String sessionKey;
}
