package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Item reviews (J18), writing a review (J19) and item Q&A (J20). */
public class ReviewQnaTest extends BackendCalls {

    private JsonObject reviews(String query) throws Exception {
        return imapi("GET", "/api/Review/GetReviewList?ItemNo=A100000001&" + query, null).getAsJsonObject();
    }

    @Test
    public void reviewsSortFilterAndLike() throws Exception {
        JsonObject best = reviews("Sort=1");
        assertEquals(Arrays.asList("501", "502", "503"), field(best.getAsJsonArray("Reviews"), "ReviewSeq"));
        assertEquals(4.0, best.get("TotalRating").getAsDouble(), 0.001);
        assertEquals(3, best.get("ImageTotalCount").getAsInt());
        assertEquals(Arrays.asList("503", "502", "501"), field(reviews("Sort=2").getAsJsonArray("Reviews"), "ReviewSeq"));
        assertEquals(Arrays.asList("502", "503", "501"), field(reviews("Sort=4").getAsJsonArray("Reviews"), "ReviewSeq"));
        assertEquals(Arrays.asList("501", "503"), field(reviews("Sort=1&Filter=photo").getAsJsonArray("Reviews"), "ReviewSeq"));
        assertEquals(Collections.singletonList("501"), field(reviews("Sort=1&Filter=5").getAsJsonArray("Reviews"), "ReviewSeq"));
        assertEquals(Arrays.asList("501", "502"), field(reviews("Sort=1&PageIndex=1&PageSize=2").getAsJsonArray("Reviews"), "ReviewSeq"));

        assertEquals(5, imapi("POST", "/api/Review/LikeReview", "ReviewSeq=502&LikeYN=Y").getAsInt());
        assertEquals(5, imapi("POST", "/api/Review/LikeReview", "ReviewSeq=502&LikeYN=Y").getAsInt());
        JsonObject liked = reviews("Sort=1").getAsJsonArray("Reviews").get(1).getAsJsonObject();
        assertTrue(liked.get("ClickedLike").getAsBoolean());
        assertEquals(4, imapi("POST", "/api/Review/LikeReview", "ReviewSeq=502&LikeYN=N").getAsInt());
    }

    @Test
    public void reviewWrittenForAnOrderJoinsTheItemsReviews() throws Exception {
        JsonObject order = stargate("GET", "/hermes/flux/v1/review/order/5000001", null).getAsJsonObject();
        assertEquals("A100000001", order.get("itemNo").getAsString());
        assertFalse(order.has("review"));

        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        String head = "--b0\r\nContent-Disposition: form-data; name=\"orderNo\"\r\n\r\n5000001\r\n"
                + "--b0\r\nContent-Disposition: form-data; name=\"slot\"\r\n\r\n1\r\n"
                + "--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\nContent-Type: image/png\r\n\r\n";
        ByteArrayOutputStream multipart = new ByteArrayOutputStream();
        multipart.write(head.getBytes(StandardCharsets.UTF_8));
        multipart.write(picture);
        multipart.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        JsonObject upload = post("/IH/ItemMediaUpload/UploadFeedbackMedia", "multipart/form-data; boundary=b0", multipart.toByteArray());
        String url = upload.getAsJsonObject("Data").get("Url").getAsString();
        assertArrayEquals(picture, bytes(url));

        String review = "{\"orderNo\":5000001,\"score\":2,\"text\":\"Sole wore out fast\",\"itemNo\":\"A100000001\","
                + "\"images\":[{\"imageSeq\":1,\"imageUrl\":\"" + url + "\"}]%s}";
        JsonObject result = stargate("POST", "/hermes/flux/v1/review", String.format(review, "")).getAsJsonObject();
        assertTrue(result.get("isNew").getAsBoolean());
        assertEquals(100, result.getAsJsonObject("reward").get("additionalPoint").getAsInt());
        JsonObject list = reviews("Sort=2");
        assertEquals(4, list.get("TotalCount").getAsInt());
        JsonObject written = list.getAsJsonArray("Reviews").get(0).getAsJsonObject();
        assertEquals("Sole wore out fast", written.get("Text").getAsString());
        assertEquals(url, written.getAsJsonObject("Images").getAsJsonArray("Images").get(0).getAsJsonObject().get("ImageUrl").getAsString());

        assertEquals(1002, call("POST", "/hermes/flux/v1/review", String.format(review, "")).get("resultCode").getAsInt());
        assertFalse(stargate("POST", "/hermes/flux/v1/review", String.format(review, ",\"isModify\":true").replace("\"score\":2", "\"score\":4"))
                .getAsJsonObject().get("isNew").getAsBoolean());
        assertEquals(4, stargate("GET", "/hermes/flux/v1/review/order/5000001", null).getAsJsonObject()
                .getAsJsonObject("review").get("itemScore").getAsInt());
        assertEquals(1002, call("POST", "/hermes/flux/v1/review", "{\"orderNo\":5000002,\"score\":0,\"text\":\"x\"}").get("resultCode").getAsInt());
    }

    private JsonArray threads(String query) throws Exception {
        return imapi("GET", "/api/ItemQnA/GetItemQnAList?" + query, null).getAsJsonObject().getAsJsonArray("ItemQnAList");
    }

    @Test
    public void qnaListFiltersWritesAndDeletes() throws Exception {
        assertEquals(Arrays.asList("702", "701"), field(threads("itemNo=A100000001&pageNo=1&pageSize=20"), "SeqNo"));
        assertEquals(Collections.singletonList("701"), field(threads("itemNo=A100000001&answerYN=Y"), "SeqNo"));
        assertEquals(Collections.singletonList("702"), field(threads("itemNo=A100000001&queryTypeCode=2"), "SeqNo"));
        JsonObject secret = threads("itemNo=A300000001").get(0).getAsJsonObject();
        assertEquals("Secret question", secret.get("Title").getAsString());
        assertEquals(0, secret.getAsJsonArray("SubList").size());

        JsonObject written = imapi("POST", "/api/ItemQnA/SetItemQnA",
                "{\"itemNo\":\"A100000001\",\"QueryTypeCode\":4,\"qnaType\":2,\"content\":\"Is+it+waterproof%3F\",\"pageNo\":1,\"pageSize\":20}").getAsJsonObject();
        assertTrue(written.get("IsMine").getAsBoolean());
        assertEquals("Is it waterproof?", written.getAsJsonArray("ItemQnADetailList").get(0).getAsJsonObject().get("Content").getAsString());
        JsonObject mine = threads("itemNo=A100000001").get(0).getAsJsonObject();
        assertEquals("Is it waterproof?", mine.get("Title").getAsString());
        assertEquals("N", mine.get("AnsweredYN").getAsString());
        String seq = mine.get("SeqNo").getAsString();

        assertNotEquals(0, call("GET", "/api/ItemQnA/DeleteQnAQuestion?itemNo=A100000001&seqNo=701&qnaNo=1&pageNo=1&pageSize=20", null)
                .get("ResultCode").getAsInt());
        imapi("GET", "/api/ItemQnA/DeleteQnAQuestion?itemNo=A100000001&seqNo=" + seq + "&qnaNo=1&pageNo=1&pageSize=20", null);
        assertEquals(Arrays.asList("702", "701"), field(threads("itemNo=A100000001"), "SeqNo"));
    }
}
