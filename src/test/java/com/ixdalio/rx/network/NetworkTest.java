/*
 * Tests Network through ApiCourse calls against the test server. Answer records what each listener
 * receives, and await polls done() until a result or a message arrives. The tests cover a parsed
 * success, a server failure, an unreachable server, and default args being read again for each
 * request.
 */
package com.ixdalio.rx.network;

import static org.junit.Assert.assertEquals;

import com.ixdalio.rx.ServerTest;
import com.ixdalio.rx.network.course.ApiCourse;
import com.ixdalio.rx.network.course.CourseInfoModel;
import com.ixdalio.rx.network.course.SectionInfoModel;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class NetworkTest extends ServerTest {
  /** Records what a listener is given: the model, or the status and message of a failure. */
  static class Answer<T> implements Network.OnResponseModelListener<T> {
    T model;
    Integer status;
    String message;

    @Override
    public void onSuccess(T model) {
      this.model = model;
    }

    @Override
    public void onFailure(int status, String message) {
      this.status = status;
      this.message = message;
    }

    @Override
    public void onError(String message) {
      this.message = message;
    }

    boolean done() {
      return model != null || message != null;
    }
  }

  @Test
  public void successDeliversTheParsedModel() throws Exception {
    Answer<CourseInfoModel.CourseModel> course = new Answer<>();
    // Both requests are in flight at once, and the wait covers both.
    ApiCourse.info("li", "101", "", "", course);
    Answer<SectionInfoModel> section = new Answer<>();
    ApiCourse.sectionInfo("104", "", "10411", section);
    await(() -> course.done() && section.done());

    assertEquals("低压电工作业基础", course.model.getName());
    // Index 1 is the second chapter, which has two sections.
    assertEquals(2, course.model.getChapters().get(1).getSections().size());
    assertEquals("https://api.example/media/104/1-1.mp4", section.model.getVideoUrl());
    assertEquals(1, section.model.getSupervisionInfo().getAttendanceStart());
  }

  @Test
  public void failureGivesTheServersStatusAndMessage() throws Exception {
    Answer<CourseInfoModel.CourseModel> missing = new Answer<>();
    // Course 999 is unknown to the server, which answers with status 1 and its own message.
    ApiCourse.info("li", "999", "", "", missing);
    await(missing::done);
    assertEquals(1, (int) missing.status);
    assertEquals("课程不存在", missing.message);

    // With the server stopped, the request still ends in onFailure, with status -1.
    server.stop();
    Answer<CourseInfoModel.CourseModel> unreachable = new Answer<>();
    ApiCourse.info("li", "101", "", "", unreachable);
    await(unreachable::done);
    assertEquals(-1, (int) unreachable.status);
  }

  @Test
  public void defaultArgsAreReadForEachRequest() throws Exception {
    String[] user = new String[1];
    // The supplier reads user[0] at call time. Changing it between requests shows each request's
    // user_id as the latest value, 7 then 8.
    Network.networkConfig.setDefaultArgs(() -> Map.of("user_id", user[0]));
    for (String userId : List.of("7", "8")) {
      user[0] = userId;
      Answer<CourseInfoModel.CourseModel> course = new Answer<>();
      ApiCourse.info("li", "101", "", "", course);
      await(course::done);
      // The last entry in server.received is the request just sent.
      assertEquals(userId, server.received.get(server.received.size() - 1).get("user_id"));
    }
  }
}
