package comment.deserialize
