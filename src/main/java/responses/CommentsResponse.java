package responses;

public class CommentsResponse {
}
