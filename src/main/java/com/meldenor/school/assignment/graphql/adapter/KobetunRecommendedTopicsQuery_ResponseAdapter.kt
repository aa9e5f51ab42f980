/*
 * Converts the JSON response of a recommended-topics query to and from the
 * KobetunRecommendedTopicsQuery.Data model, with one nested adapter object for each level of the
 * result tree. Reading starts at Data.fromJson, which hands the kobetunSubjects object to a
 * dispatcher that reads __typename and picks the Error, KobetunSubjectCollection or fallback
 * shape. The collection shape then goes down through subject nodes, their recommended topics, and
 * each topic's course, topic and topicUsage objects. Writing walks the same tree from the top down
 * in a fixed field order. Every level uses the same pattern: a RESPONSE_NAMES list whose positions
 * match the branches of a when over selectName, nullable locals filled as names arrive, and
 * non-null assertions once the object is used up.
 */
package com.meldenor.school.assignment.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.meldenor.school.assignment.graphql.KobetunRecommendedTopicsQuery
import com.meldenor.school.assignment.graphql.type.TopicUsageStatus
import com.meldenor.school.assignment.graphql.type.adapter.TopicUsageStatus_ResponseAdapter

/**
 * Has no mutable state: each nested object keeps only an immutable name list, and all per-call
 * data lives in locals.
 */
public object KobetunRecommendedTopicsQuery_ResponseAdapter {
  /**
   * Adapter for the query's root, which carries only the kobetunSubjects field.
   */
  public object Data : Adapter<KobetunRecommendedTopicsQuery.Data> {
    /**
     * The position of each name is the index selectName returns for it, so this list and the when
     * branches below must be edited together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "kobetunSubjects"
    )

    /**
     * Reads the root object's fields and expects the reader to already be inside that object.
     * selectName skips names that are not in RESPONSE_NAMES and returns -1 at the end of the
     * object, which ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KobetunRecommendedTopicsQuery.Data {
      // Stays null until the field arrives; if the response never contains kobetunSubjects, the
      // non-null assertion in the return throws a NullPointerException.
      var _kobetunSubjects: KobetunRecommendedTopicsQuery.Data.KobetunSubjects? = null

      while(true) {
        // Index 0 is kobetunSubjects; any other result, including -1 at the end of the object,
        // leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the dispatcher, which itself only
          // reads fields; a repeated key overwrites the earlier value.
          0 -> _kobetunSubjects =
              KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjects.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return KobetunRecommendedTopicsQuery.Data(
        kobetunSubjects = _kobetunSubjects!!
      )
    }

    /**
     * Writes the single root field; the writer must already be inside the enclosing object,
     * because this method emits only the name and its value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: KobetunRecommendedTopicsQuery.Data,
    ) {
      // apply runs the block right after the name is written, so the value lands under it; the
      // block ignores its receiver and writes through writer directly.
      writer.name("kobetunSubjects")
          .apply {
        // obj() opens and closes the nested object, so the per-variant toJson methods below write
        // only fields.
        KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjects.obj().toJson(writer,
            customScalarAdapters, value.kobetunSubjects)
      }
    }

    /**
     * Picks the concrete subjects adapter by the object's __typename.
     */
    private object KobetunSubjects : Adapter<KobetunRecommendedTopicsQuery.Data.KobetunSubjects> {
      /**
       * Reads __typename first and routes on an exact, case-sensitive match. For example,
       * "KobetunSubjectCollection" goes to the collection reader, while a lower-case "error" or an
       * unknown type such as "Foo" falls through to OtherKobetunSubjects.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          KobetunRecommendedTopicsQuery.Data.KobetunSubjects {
        // The typename is consumed here, so each variant reader receives it as a parameter instead
        // of finding it in the stream.
        val __typename = reader.readTypename()
        if (__typename == "Error") {
          return ErrorKobetunSubjects.fromJson(reader, customScalarAdapters, __typename)
        }
        if (__typename == "KobetunSubjectCollection") {
          return KobetunSubjectCollectionKobetunSubjects.fromJson(reader, customScalarAdapters,
              __typename)
        }
        // The fallback keeps only the typename, so an unknown type is still read; selectName skips
        // its other fields.
        return OtherKobetunSubjects.fromJson(reader, customScalarAdapters, __typename)
      }

      /**
       * Chooses the writer by the value's runtime type, mirroring the typename dispatch in
       * fromJson; each variant writer starts with __typename, so a written object carries the name
       * fromJson routes on.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjects,
      ) {
        if (value is KobetunRecommendedTopicsQuery.Data.ErrorKobetunSubjects) {
          ErrorKobetunSubjects.toJson(writer, customScalarAdapters, value)
        } else if (value is
            KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects) {
          KobetunSubjectCollectionKobetunSubjects.toJson(writer, customScalarAdapters, value)
        } else if (value is KobetunRecommendedTopicsQuery.Data.OtherKobetunSubjects) {
          OtherKobetunSubjects.toJson(writer, customScalarAdapters, value)
        }
      }
    }

    /**
     * Reader and writer for the error variant. It does not implement Adapter, since its fromJson
     * takes the already-read typename as a third argument.
     */
    public object ErrorKobetunSubjects {
      /**
       * "__typename" stays at index 0 so that a second occurrence in the stream replaces the value
       * passed in.
       */
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "errorMessage",
        "errorType"
      )

      public fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String,
      ): KobetunRecommendedTopicsQuery.Data.ErrorKobetunSubjects {
        // Starts from the typename the dispatcher already read, so this local is non-null even
        // when the stream holds no further __typename.
        var _typename: String? = __typename

        // errorMessage and errorType start null and must both arrive, otherwise the assertions in
        // the return throw.
        var _errorMessage: String? = null

        var _errorType: String? = null

        // Loops until selectName returns -1, so the fields may arrive in any order.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _errorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _errorType = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // All three assertions must pass, so an error object that lacks errorType fails to parse
        // instead of producing a partial value.
        return KobetunRecommendedTopicsQuery.Data.ErrorKobetunSubjects(
          typename = _typename!!,
          errorMessage = _errorMessage!!,
          errorType = _errorType!!
        )
      }

      /**
       * Writes the three fields in a fixed order; the surrounding object is opened by the obj()
       * wrapper used in Data.toJson.
       */
      public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KobetunRecommendedTopicsQuery.Data.ErrorKobetunSubjects,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("errorMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
        writer.name("errorType")
        StringAdapter.toJson(writer, customScalarAdapters, value.errorType)
      }
    }

    /**
     * Reader and writer for the collection variant, whose nodes list passes each element through
     * the Node adapter.
     */
    public object KobetunSubjectCollectionKobetunSubjects {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "nodes"
      )

      public fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String,
      ): KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects {
        var _typename: String? = __typename

        // Stays null until "nodes" arrives. An empty JSON array yields an empty list, which passes
        // the assertion, while an absent field throws.
        var _nodes: List<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node>? = null

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // list() reads a JSON array element by element, and obj() opens and closes each
            // element's object around Node.fromJson. For example,
            // [{"name":"Math",…},{"name":"Art",…}] gives a two-element list in the same order.
            1 -> _nodes = Node.obj().list().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }

        return KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects(
          typename = _typename!!,
          nodes = _nodes!!
        )
      }

      public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("nodes")
        // Writes the nodes array with the same obj().list() wrapping as the reader, so element
        // order is kept.
        Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      }

      /**
       * Reads one subject entry: its name and the nested kobetunRecommendedTopics object.
       */
      private object Node : Adapter<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "name",
          "kobetunRecommendedTopics"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node {
          var _name: String? = null
          // Both name and this object are required; if either is missing, the final assertions
          // throw.
          var _kobetunRecommendedTopics:
              KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics?
              = null

          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              // The nested object is read by its own adapter one level deeper, wrapped by obj() so
              // that its braces are consumed here.
              1 -> _kobetunRecommendedTopics =
                  KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.obj().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }

          return KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node(
            name = _name!!,
            kobetunRecommendedTopics = _kobetunRecommendedTopics!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node,
        ) {
          // Writes name first, then kobetunRecommendedTopics, matching RESPONSE_NAMES, although
          // reading accepts either order.
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("kobetunRecommendedTopics")
              .apply {
            KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.obj().toJson(writer,
                customScalarAdapters, value.kobetunRecommendedTopics)
          }
        }

        /**
         * Adapter for a subject's recommended-topics wrapper, which holds nothing but a nodes
         * list.
         */
        private object KobetunRecommendedTopics :
            Adapter<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics> {
          private val RESPONSE_NAMES: List<String> = listOf(
            "nodes"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics {
            // Same rule as the outer nodes: an empty array is accepted, and an absent field throws
            // on return.
            var _nodes: List<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2>?
                = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Each array element is a topic entry, read by Node_2 inside its own object.
                0 -> _nodes = Node_2.obj().list().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
            }

            return KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics(
              nodes = _nodes!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics,
          ) {
            writer.name("nodes")
            Node_2.obj().list().toJson(writer, customScalarAdapters,
                value.nodes)
          }

          /**
           * Reads one recommended-topic entry, made of three required nested objects handled by
           * the Course, Topic and TopicUsage adapters below.
           */
          private object Node_2 :
              Adapter<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2> {
            /**
             * Indices 0, 1 and 2 map to course, topic and topicUsage in the when below; swapping
             * two names here without swapping the branches would send each object to the wrong
             * adapter.
             */
            private val RESPONSE_NAMES: List<String> = listOf(
              "course",
              "topic",
              "topicUsage"
            )

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2 {
              var _course:
                  KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Course?
                  = null
              var _topic:
                  KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Topic?
                  = null
              var _topicUsage:
                  KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.TopicUsage?
                  = null

              // For example, an entry listing topicUsage first, then course {"name":"Algebra"},
              // then topic {"guid":"g1","name":"Fractions"}, still fills all three locals, and the
              // entry is built once selectName returns -1.
              while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _course =
                      KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Course.obj().fromJson(reader,
                      customScalarAdapters)
                  1 -> _topic =
                      KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Topic.obj().fromJson(reader,
                      customScalarAdapters)
                  2 -> _topicUsage =
                      KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.TopicUsage.obj().fromJson(reader,
                      customScalarAdapters)
                  else -> break
                }
              }

              // If any of the three nested objects is missing, this throws, so a topic entry is
              // never built partially.
              return KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2(
                course = _course!!,
                topic = _topic!!,
                topicUsage = _topicUsage!!
              )
            }

            /**
             * Writes course, topic and topicUsage in that order, each inside an object opened by
             * obj().
             */
            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2,
            ) {
              writer.name("course")
                  .apply {
                KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Course.obj().toJson(writer,
                    customScalarAdapters, value.course)
              }
              writer.name("topic")
                  .apply {
                KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Topic.obj().toJson(writer,
                    customScalarAdapters, value.topic)
              }
              writer.name("topicUsage")
                  .apply {
                KobetunRecommendedTopicsQuery_ResponseAdapter.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.TopicUsage.obj().toJson(writer,
                    customScalarAdapters, value.topicUsage)
              }
            }

            /**
             * Reads and writes a course object, keeping only its required name.
             */
            private object Course : Adapter<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Course> {
              private val RESPONSE_NAMES: List<String> = listOf(
                "name"
              )

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Course {
                var _name: String? = null

                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    // A repeated "name" key overwrites the earlier value; the last one read is
                    // kept.
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                return KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Course(
                  name = _name!!
                )
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Course,
              ) {
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
              }
            }

            /**
             * Topic object: guid and name are both required strings, read in any order and written
             * guid first.
             */
            private object Topic : Adapter<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Topic> {
              private val RESPONSE_NAMES: List<String> = listOf(
                "guid",
                "name"
              )

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Topic {
                var _guid: String? = null

                var _name: String? = null

                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _guid = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                return KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Topic(
                  guid = _guid!!,
                  name = _name!!
                )
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.Topic,
              ) {
                writer.name("guid")
                StringAdapter.toJson(writer, customScalarAdapters, value.guid)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
              }
            }

            /**
             * TopicUsage object whose only field, status, is converted by
             * TopicUsageStatus_ResponseAdapter instead of StringAdapter.
             */
            private object TopicUsage : Adapter<KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.TopicUsage> {
              private val RESPONSE_NAMES: List<String> = listOf(
                "status"
              )

              override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                  KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.TopicUsage {
                var _status: TopicUsageStatus? = null

                while(true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                    // The status adapter is not wrapped in obj(), so it reads the value in place
                    // right after its name.
                    0 -> _status =
                        TopicUsageStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                  }
                }

                // A missing status makes this assertion throw.
                return KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.TopicUsage(
                  status = _status!!
                )
              }

              override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: KobetunRecommendedTopicsQuery.Data.KobetunSubjectCollectionKobetunSubjects.Node.KobetunRecommendedTopics.Node_2.TopicUsage,
              ) {
                writer.name("status")
                    .apply {
                  // The same adapter writes the status back, without obj(), right after its name.
                  TopicUsageStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
                      value.status)
                }
              }
            }
          }
        }
      }
    }

    /**
     * Fallback variant for any typename other than "Error" and "KobetunSubjectCollection"; it
     * keeps only the typename.
     */
    public object OtherKobetunSubjects {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )

      public fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String,
      ): KobetunRecommendedTopicsQuery.Data.OtherKobetunSubjects {
        // Starts as the dispatched typename; for example, "Foo" is kept as it is, and because
        // __typename is the only known name, selectName skips every other field.
        var _typename: String? = __typename

        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // This assertion cannot fail: _typename starts non-null, and only non-null StringAdapter
        // results replace it.
        return KobetunRecommendedTopicsQuery.Data.OtherKobetunSubjects(
          typename = _typename!!
        )
      }

      /**
       * Writes only __typename, so any other fields the original JSON object had are not
       * reproduced.
       */
      public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: KobetunRecommendedTopicsQuery.Data.OtherKobetunSubjects,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      }
    }
  }
}
